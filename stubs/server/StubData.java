// Content of the stand-in server (StubServer): the data file it serves from, kept as JSON in a text block so
// that it travels with the compiled classes. Image, PDF and page URLs are added by the server.
package stubs.server;

final class StubData {
    private StubData() {
    }

    static final String JSON = """
{
 "users": [
  {"account": "reader", "password": "reader123", "phone": "13800000001", "email": "reader@example.org", "truename": "Li Ming"},
  {"account": "forgetful", "password": "forgot123", "phone": "13800000002", "email": "forgetful@example.org", "truename": "Wang Fang"}
 ],
 "journals": [
  {"GCH": "95001X", "GCH5": "95001", "PeriodName": "历史研究", "EPName": "Historical Research", "Letter": "L", "LanguageType": 1,
   "BriefIntroduction": "史学综合性学术期刊。", "Publisher": "历史研究编辑部", "PubCycle": "双月刊", "CNNo": "11-1213/K", "ISSN": "0459-1909",
   "FirstClass": "历史", "SmallClass": "中国史", "IntHadZhiBiao": 0, "PostCode": "100001", "LngRangeID": "1", "lngcollectids": "1",
   "core": "1", "address": "北京", "chiefEditor": "张三", "semYFCode": "K2", "recommend": true, "topics": [4, 1112]},
  {"GCH": "96002X", "GCH5": "96002", "PeriodName": "经济学动态", "EPName": "Economic Perspectives", "Letter": "J", "LanguageType": 1,
   "BriefIntroduction": "经济学理论与政策研究期刊。", "Publisher": "经济学动态编辑部", "PubCycle": "月刊", "CNNo": "11-1057/F", "ISSN": "1002-8390",
   "FirstClass": "经济", "SmallClass": "理论经济学", "IntHadZhiBiao": 1, "PostCode": "100002", "LngRangeID": "2", "lngcollectids": "2",
   "core": "1", "address": "北京", "chiefEditor": "李四", "semYFCode": "F0", "recommend": true, "topics": [4]},
  {"GCH": "97003X", "GCH5": "97003", "PeriodName": "Journal of Asian Studies", "EPName": "Journal of Asian Studies", "Letter": "J", "LanguageType": 2,
   "BriefIntroduction": "An interdisciplinary journal on Asia.", "Publisher": "Asian Studies Press", "PubCycle": "Quarterly", "CNNo": "", "ISSN": "0021-9118",
   "FirstClass": "历史", "SmallClass": "亚洲史", "IntHadZhiBiao": 0, "PostCode": "", "LngRangeID": "3", "lngcollectids": "3",
   "core": "0", "address": "Ann Arbor", "chiefEditor": "J. Smith", "semYFCode": "K3", "recommend": false, "topics": [1112]},
  {"GCH": "98004X", "GCH5": "98004", "PeriodName": "社会科学通讯", "EPName": "Social Science Bulletin", "Letter": "S", "LanguageType": 1,
   "BriefIntroduction": "院内学术交流刊物。", "Publisher": "院图书馆", "PubCycle": "季刊", "CNNo": "", "ISSN": "",
   "FirstClass": "社会学", "SmallClass": "社会学理论", "IntHadZhiBiao": 1, "PostCode": "100003", "LngRangeID": "4", "lngcollectids": "4",
   "core": "0", "address": "北京", "chiefEditor": "王五", "semYFCode": "C91", "recommend": false, "topics": []}
 ],
 "articles": [
  {"id": "A1001", "gch": "95001X", "years": "2024", "num": "1", "title": "宋代城市经济的再认识", "ik_title_e": "Rethinking the Urban Economy of the Song Dynasty",
   "creator": "赵一;钱二", "author_e": "Zhao Yi;Qian Er", "institutions": "北京大学历史学系", "subject": "宋代;城市;经济", "keyword_e": "Song dynasty;city;economy",
   "remark": "本文讨论宋代城市经济的结构与变迁。", "rmark_e": "The paper discusses the urban economy of the Song.", "beginpage": "4", "endpage": "21",
   "_Class": "K244", "range": "核心", "language": 1, "synUpdateType": "1", "publishDate": "2024-02-15", "ttype": 1, "topics": [4]},
  {"id": "A1002", "gch": "95001X", "years": "2024", "num": "1", "title": "明清档案中的灾害记录", "ik_title_e": "Disaster Records in Ming-Qing Archives",
   "creator": "孙三", "author_e": "Sun San", "institutions": "中国人民大学清史研究所", "subject": "明清;档案;灾害", "keyword_e": "Ming-Qing;archives;disaster",
   "remark": "利用档案考察明清时期的灾害记录。", "rmark_e": "Disaster records in archives.", "beginpage": "22", "endpage": "40",
   "_Class": "K248", "range": "核心", "language": 1, "synUpdateType": "1", "publishDate": "2024-02-15", "ttype": 2, "topics": [4]},
  {"id": "A1003", "gch": "95001X", "years": "2023", "num": "6", "title": "唐代长安的城市空间", "ik_title_e": "Urban Space of Tang Chang'an",
   "creator": "周四", "author_e": "Zhou Si", "institutions": "陕西师范大学", "subject": "唐代;长安;城市", "keyword_e": "Tang;Chang'an;city",
   "remark": "考察唐代长安的坊市格局。", "rmark_e": "Wards and markets of Chang'an.", "beginpage": "5", "endpage": "19",
   "_Class": "K242", "range": "核心", "language": 1, "synUpdateType": "1", "publishDate": "2023-12-15", "ttype": 1, "topics": []},
  {"id": "A2001", "gch": "96002X", "years": "2024", "num": "3", "title": "数字经济与产业结构升级", "ik_title_e": "Digital Economy and Industrial Upgrading",
   "creator": "吴五", "author_e": "Wu Wu", "institutions": "中国社会科学院经济研究所", "subject": "数字经济;产业结构", "keyword_e": "digital economy;industry",
   "remark": "分析数字经济对产业结构的影响。", "rmark_e": "Effects of the digital economy.", "beginpage": "30", "endpage": "45",
   "_Class": "F49", "range": "核心", "language": 1, "synUpdateType": "2", "publishDate": "2024-03-20", "ttype": 1, "topics": [4]},
  {"id": "A2002", "gch": "96002X", "years": "2024", "num": "2", "title": "城乡收入差距的新变化", "ik_title_e": "New Changes in the Urban-Rural Income Gap",
   "creator": "郑六", "author_e": "Zheng Liu", "institutions": "南开大学经济学院", "subject": "收入差距;城乡", "keyword_e": "income gap",
   "remark": "基于调查数据测算城乡收入差距。", "rmark_e": "Survey-based estimate.", "beginpage": "12", "endpage": "28",
   "_Class": "F126", "range": "核心", "language": 1, "synUpdateType": "2", "publishDate": "2024-02-20", "ttype": 2, "topics": []},
  {"id": "A3001", "gch": "97003X", "years": "2024", "num": "1", "title": "Maritime Trade in Early Modern East Asia", "ik_title_e": "Maritime Trade in Early Modern East Asia",
   "creator": "A. Brown", "author_e": "A. Brown", "institutions": "University of Michigan", "subject": "maritime trade;East Asia", "keyword_e": "maritime trade;East Asia",
   "remark": "A survey of maritime trade networks.", "rmark_e": "A survey of maritime trade networks.", "beginpage": "1", "endpage": "25",
   "_Class": "K31", "range": "SSCI", "language": 2, "synUpdateType": "1", "publishDate": "2024-01-30", "ttype": 1, "topics": []},
  {"id": "A4001", "gch": "98004X", "years": "2024", "num": "1", "title": "社区治理的经验与反思", "ik_title_e": "Community Governance",
   "creator": "王七", "author_e": "Wang Qi", "institutions": "院社会学所", "subject": "社区治理", "keyword_e": "community governance",
   "remark": "总结社区治理的实践经验。", "rmark_e": "Practice of community governance.", "beginpage": "1", "endpage": "9",
   "_Class": "C912", "range": "", "language": 1, "synUpdateType": "1", "publishDate": "2024-03-01", "ttype": 1, "topics": []}
 ],
 "ancient": [
  {"barcodenum": "G0001", "title": "史记", "creator": "司马迁", "tspress": "中华书局", "classname": "史部", "section": "正史类", "num": "130卷",
   "pubdatenote": "清乾隆武英殿刻本", "pubdate": 1739, "isbn": "", "remark": "纪传体通史。", "picnums": "12", "picpackagenum": "1"},
  {"barcodenum": "G0002", "title": "论语集注", "creator": "朱熹", "tspress": "明刻本", "classname": "經部", "section": "四书类", "num": "10卷",
   "pubdatenote": "明嘉靖刻本", "pubdate": 1540, "isbn": "", "remark": "四书章句集注之一。", "picnums": "8", "picpackagenum": "1"},
  {"barcodenum": "G0003", "title": "资治通鉴", "creator": "司马光", "tspress": "胡克家刻本", "classname": "史部", "section": "编年类", "num": "294卷",
   "pubdatenote": "清嘉庆刻本", "pubdate": 1810, "isbn": "", "remark": "编年体通史。", "picnums": "20", "picpackagenum": "2"}
 ],
 "foreign": [
  {"id": "F001", "bookName": "The Cambridge History of China", "writer": "D. Twitchett", "press": "Cambridge University Press", "isbn": "9780521243278",
   "eisbn": "9781139054782", "synopsis": "A history of China.", "publishDate": "1979", "language": "英语", "letter": "T", "keyword": "China;history", "sysType": "K",
   "fbcList": [{"catalogueTitle": "Introduction", "startPage": "1", "children": []}, {"catalogueTitle": "Chapter 1", "startPage": "12", "children": []}]},
  {"id": "F002", "bookName": "Capital in the Twenty-First Century", "writer": "T. Piketty", "press": "Harvard University Press", "isbn": "9780674430006",
   "eisbn": "9780674369542", "synopsis": "On wealth and inequality.", "publishDate": "2014", "language": "英语", "letter": "C", "keyword": "economics;inequality", "sysType": "F",
   "fbcList": [{"catalogueTitle": "Introduction", "startPage": "1", "children": []}]},
  {"id": "F003", "bookName": "Les Lieux de mémoire", "writer": "P. Nora", "press": "Gallimard", "isbn": "9782070741410",
   "eisbn": "", "synopsis": "Mémoire et histoire de France.", "publishDate": "1984", "language": "法语", "letter": "L", "keyword": "France;mémoire", "sysType": "K",
   "fbcList": []}
 ],
 "sysTypes": [{"code": "K", "name": "历史、地理"}, {"code": "F", "name": "经济"}],
 "topics": [
  {"ID": 1103, "TopicsName": "原著与研究", "SubTitle": "经典原著", "Introduction": "原著、文章与研究。", "VisitsCount": 120},
  {"ID": 1107, "TopicsName": "二十大专题", "SubTitle": "学习专题", "Introduction": "期刊、聚焦与多媒体。", "VisitsCount": 95},
  {"ID": 4, "TopicsName": "智库建设", "SubTitle": "智库动态", "Introduction": "智库动态、期刊与文章。", "VisitsCount": 80},
  {"ID": 1112, "TopicsName": "古典学", "SubTitle": "古典学研究", "Introduction": "期刊、图书、古籍、讲座与视频。", "VisitsCount": 60}
 ],
 "topicTypes": [{"ID": 1, "Name": "研究"}, {"ID": 2, "Name": "动态"}],
 "topicNews": [
  {"ID": 501, "topicsid": 4, "Title": "智库论坛在京召开", "Author": "记者甲", "Source": "院网", "CreateTime": "2024-03-02", "Year": "2024", "ttype": 2, "SubTitle": "论坛", "Content": "<p>智库论坛在京召开。</p>"},
  {"ID": 502, "topicsid": 4, "Title": "智库报告发布", "Author": "记者乙", "Source": "院网", "CreateTime": "2023-11-12", "Year": "2023", "ttype": 1, "SubTitle": "报告", "Content": "<p>年度智库报告发布。</p>"},
  {"ID": 503, "topicsid": 4, "Title": "智库建设座谈会", "Author": "记者丙", "Source": "院报", "CreateTime": "2024-01-08", "Year": "2024", "ttype": 1, "SubTitle": "座谈", "Content": "<p>座谈会纪要。</p>"}
 ],
 "originals": [
  {"id": "101", "lngId": "O1", "titleC": "经典著作选读", "huanhang": "经典著作#选读", "webName": "人民出版社网", "fullText": "<p>经典著作选读全文。</p>", "showWriter": "编写组", "showOrgan": "编译局", "mediaC": "人民出版社", "years": "2020", "vol": "1", "num": "1",
   "sortTime": "2020-05-01", "skyType": "1", "wfColumn": "1", "remark": "经典著作选读。", "keywordC": "著作", "publisher": "人民出版社", "isbn": "9787010000001",
   "intro": "经典著作的选读本。", "publishDate": "2020-05-01", "childList": [{"id": "1011", "name": "第一章", "title": "第一章", "cengci": "1", "grade": "1", "pageStart": "1", "pageEnd": "20", "content": "第一章内容。", "children": []}, {"id": "1012", "name": "第二章", "title": "第二章", "cengci": "1", "grade": "1", "pageStart": "21", "pageEnd": "40", "content": "第二章内容。", "children": []}]},
  {"id": "102", "lngId": "O2", "titleC": "重要讲话汇编", "huanhang": "重要讲话#汇编", "webName": "学习出版社网", "fullText": "<p>重要讲话汇编全文。</p>", "showWriter": "编写组", "showOrgan": "编辑部", "mediaC": "学习出版社", "years": "2022", "vol": "1", "num": "2",
   "sortTime": "2022-10-01", "skyType": "5", "wfColumn": "1", "remark": "重要讲话汇编。", "keywordC": "讲话", "publisher": "学习出版社", "isbn": "9787514700002",
   "intro": "讲话汇编。", "publishDate": "2022-10-01", "childList": []},
  {"id": "103", "lngId": "O3", "titleC": "理论研究文章", "huanhang": "理论研究#文章", "webName": "历史研究网", "fullText": "", "pageCount": "6", "showWriter": "赵一", "showOrgan": "研究院", "mediaC": "历史研究", "years": "2023", "vol": "1", "num": "4",
   "sortTime": "2023-08-01", "skyType": "2", "wfColumn": "2", "remark": "研究文章。", "keywordC": "研究", "publisher": "", "isbn": "",
   "intro": "研究文章。", "publishDate": "2023-08-01", "childList": []},
  {"id": "104", "lngId": "O4", "titleC": "专题研究综述", "huanhang": "专题研究#综述", "webName": "经济学动态网", "fullText": "<p>专题研究综述全文。</p>", "showWriter": "钱二", "showOrgan": "研究院", "mediaC": "经济学动态", "years": "2024", "vol": "1", "num": "2",
   "sortTime": "2024-02-01", "skyType": "2", "wfColumn": "2", "remark": "综述文章。", "keywordC": "综述", "publisher": "", "isbn": "",
   "intro": "综述。", "publishDate": "2024-02-01", "childList": []}
 ],
 "congress": [
  {"id": 1, "articleId": "A1001", "type": "1", "newsType": "", "title": "宋代城市经济的再认识", "source": "历史研究", "affJournal": "历史研究", "years": "2024", "num": "1", "gch": "95001X", "createDate": "2024-02-15", "author": "赵一", "contents": ""},
  {"id": 2, "articleId": "A2001", "type": "1", "newsType": "", "title": "数字经济与产业结构升级", "source": "经济学动态", "affJournal": "经济学动态", "years": "2024", "num": "3", "gch": "96002X", "createDate": "2024-03-20", "author": "吴五", "contents": ""},
  {"id": 3, "articleId": "", "type": "2", "newsType": "", "title": "聚焦：历史研究", "source": "历史研究", "affJournal": "历史研究", "years": "2024", "num": "1", "gch": "95001X", "createDate": "2024-02-15", "author": "", "contents": ""},
  {"id": 4, "articleId": "", "type": "2", "newsType": "", "title": "聚焦：经济学动态", "source": "经济学动态", "affJournal": "经济学动态", "years": "2024", "num": "3", "gch": "96002X", "createDate": "2024-03-20", "author": "", "contents": ""},
  {"id": 5, "articleId": "", "type": "3", "newsType": "1", "title": "报纸评论一", "source": "日报", "affJournal": "", "years": "2024", "num": "", "gch": "", "createDate": "2024-03-01", "author": "评论员", "contents": "<p>评论一。</p>"},
  {"id": 6, "articleId": "", "type": "3", "newsType": "2", "title": "报纸评论二", "source": "晚报", "affJournal": "", "years": "2024", "num": "", "gch": "", "createDate": "2024-03-05", "author": "评论员", "contents": "<p>评论二。</p>"},
  {"id": 7, "articleId": "", "type": "3", "newsType": "1", "title": "报纸评论三", "source": "日报", "affJournal": "", "years": "2024", "num": "", "gch": "", "createDate": "2024-03-09", "author": "评论员", "contents": "<p>评论三。</p>"},
  {"id": 8, "articleId": "", "type": "4", "newsType": "", "title": "专题视频一", "source": "视频", "affJournal": "", "years": "2024", "num": "", "gch": "", "createDate": "2024-03-10", "author": "", "contents": ""},
  {"id": 9, "articleId": "", "type": "4", "newsType": "", "title": "专题视频二", "source": "视频", "affJournal": "", "years": "2024", "num": "", "gch": "", "createDate": "2024-03-12", "author": "", "contents": ""}
 ],
 "classics": [
  {"id": 1, "type": 1, "title": "历史研究", "source": "期刊", "target": "gch=95001X", "sortId": 1, "publishTime": "2024-02-15"},
  {"id": 2, "type": 1, "title": "Journal of Asian Studies", "source": "期刊", "target": "gch=97003X", "sortId": 2, "publishTime": "2024-01-30"},
  {"id": 3, "type": 3, "title": "史记", "source": "古籍", "target": "barcodenum=G0001", "sortId": 1, "publishTime": "2024-01-01"},
  {"id": 4, "type": 3, "title": "论语集注", "source": "古籍", "target": "barcodenum=G0002", "sortId": 2, "publishTime": "2024-01-02"},
  {"id": 5, "type": 2, "title": "The Cambridge History of China", "source": "外文图书", "target": "id=F001", "sortId": 1, "publishTime": "2024-01-03"},
  {"id": 6, "type": 2, "title": "Les Lieux de mémoire", "source": "外文图书", "target": "id=F003", "sortId": 2, "publishTime": "2024-01-04"},
  {"id": 7, "type": 4, "title": "古典学讲座（音频）一", "source": "讲座", "target": "id=7", "sortId": 1, "publishTime": "2024-02-01"},
  {"id": 8, "type": 4, "title": "古典学讲座（音频）二", "source": "讲座", "target": "id=8", "sortId": 2, "publishTime": "2024-02-08"},
  {"id": 9, "type": 5, "title": "古典学视频一", "source": "视频", "target": "id=9", "sortId": 1, "publishTime": "2024-02-10"},
  {"id": 10, "type": 5, "title": "古典学视频二", "source": "视频", "target": "id=10", "sortId": 2, "publishTime": "2024-02-12"}
 ],
 "lectures": [
  {"id": 1, "type": 0, "title": "古典学年会", "writer": "编辑部", "summary": "年会综述", "content": "<p>古典学年会在京召开。</p>", "publishTime": "2024-03-01"},
  {"id": 2, "type": 0, "title": "古籍数字化进展", "writer": "编辑部", "summary": "数字化", "content": "<p>古籍数字化进展。</p>", "publishTime": "2024-02-20"},
  {"id": 3, "type": 1, "title": "讲座：希腊史学", "writer": "陈教授", "summary": "讲座", "content": "<p>讲座：希腊史学。</p>", "publishTime": "2024-01-15"},
  {"id": 4, "type": 1, "title": "讲座：先秦文献", "writer": "林教授", "summary": "讲座", "content": "<p>讲座：先秦文献。</p>", "publishTime": "2024-01-22"}
 ],
 "news": [
  {"Id": 301, "ClassID": 3, "MainTitle": "图书馆开放时间调整", "SubTitle": "通知", "Source": "图书馆", "Createdate": "2024-03-01", "SortID": 1, "Contents": "<p>开放时间调整。</p>"},
  {"Id": 302, "ClassID": 3, "MainTitle": "新增数据库试用", "SubTitle": "资源", "Source": "图书馆", "Createdate": "2024-02-20", "SortID": 2, "Contents": "<p>新增数据库试用。</p>"},
  {"Id": 303, "ClassID": 5, "MainTitle": "中心召开年度工作会", "SubTitle": "动态", "Source": "信息中心", "Createdate": "2024-01-10", "SortID": 1, "Contents": "<p>年度工作会。</p>"},
  {"Id": 304, "ClassID": 5, "MainTitle": "中心举办培训", "SubTitle": "动态", "Source": "信息中心", "Createdate": "2024-01-20", "SortID": 2, "Contents": "<p>培训。</p>"}
 ],
 "guides": [
  {"GuideID": 1, "Title": "欢迎使用", "Source": "图书馆", "Createdate": "2024-01-01", "SortID": 1, "SubTitle": "引导一"},
  {"GuideID": 2, "Title": "随时阅读", "Source": "图书馆", "Createdate": "2024-01-01", "SortID": 2, "SubTitle": "引导二"}
 ],
 "messages": [
  {"Id": 401, "MainTitle": "系统维护通知", "SubTitle": "维护", "Source": "系统", "Createdate": "2024-03-05", "SortID": 1},
  {"Id": 402, "MainTitle": "新版本上线", "SubTitle": "版本", "Source": "系统", "Createdate": "2024-02-01", "SortID": 2}
 ]
}
""";
}
